package app.walkthrough
